package app.tracking

/** Native ads in the home grid and the battery native preloaded from home. */
object NativeHomeKey : BooleanConfigKey("native_home")

/** The home natives' second unit: high floor for the grid, the other unit for the battery native. */
object NativeHomeRefreshKey : BooleanConfigKey("native_home_refresh")

/** Which layout the home grid's natives use: "native_home", "native_home_new", else the third. */
object NativeHomeLayoutKey : StringConfigKey("native_home_layout", "native_home")
