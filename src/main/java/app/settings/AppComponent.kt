/*
 * Supplies a loader factory and a drawable resource opener, and builds a RuntimeComponent graph
 * from an application context. buildComponent creates each module and shares cached providers
 * between them: the executor, backend registry and network provider are each made once and handed
 * to several consumers. The package-manager helpers and buildComponent all need context set first.
 * createFactory uses mode to choose which Loader to return.
 */
package app.settings

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Binder
import appmodule.AppModuleImpl
import app.barcode.BarcodeWriterBase
import clock.Clocks
import codeless.DataStoreFactory
import device.BundleUtils
import loader.ContextLoader
import loader.Loader
import loader.LoaderFactory
import loader.LoaderRegistry
import loader.ResourceLoader
import loader.ResourceOpener
import modules.ModuleFactory
import modules.RegistryFactory
import providers.CachedProvider
import runtime.ProviderFactory
import runtime.RuntimeComponent
import runtime.StateChecks
import scheduling.SchedulerFactory
import scheduling.SchedulerModule
import store.StoreModule
import upload.UploaderFactory
import app.version.TaggedHolder
import work.WorkFactory

class AppComponent : LoaderFactory, ResourceOpener {
    /**
     * Stays null after the no-argument and Int constructors; then buildComponent throws
     * IllegalStateException and the !! helpers throw NullPointerException.
     */
    var context: Context? = null

    /**
     * Set to 0, to the given value, or to 3 by the constructors; createFactory returns
     * ResourceLoader only for 1.
     */
    var mode: Int = 0

    @Suppress("NAME_SHADOWING")
    override fun loadResource(resources: Resources, i: Int, theme: Resources.Theme?): Any {
        // The local copy shadows the property, and the same context is passed as both of the first
        // two arguments.
        val context = context
        return DataStoreFactory.loadDrawable(context, context, i, theme)
    }

    override fun getResourceClass(): Class<*> {
        // Declares Drawable as the type this opener produces, which matches what loadResource
        // returns.
        return Drawable::class.java
    }

    override fun setResource(imagePropertyResource: Any?) {
        // A non-null argument that is not a Drawable throws ClassCastException here.
        val content = imagePropertyResource as Drawable?
    }

    fun buildComponent(): RuntimeComponent {
        val context = this.context ?: throw IllegalStateException(Context::class.java.canonicalName + " must be set")

        val component = RuntimeComponent()
        // The executor and registry are wrapped once and read back below, so the uploader and work
        // module share these instances.
        component.executor = CachedProvider.of(StateChecks.executorFactory)

        val appModule = AppModuleImpl(context)
        component.contextModule = appModule

        val constantModule = ModuleFactory(appModule, Clocks.eventClock, Clocks.uptimeClock, 0)
        component.backendRegistry = CachedProvider.of(RegistryFactory(appModule, constantModule, 0))

        val jsonModule = ModuleFactory(appModule, StoreModule.schemaVersion, StoreModule.databaseName, 1)
        component.configModule = jsonModule

        val stringsModule = TaggedHolder(appModule, 25)
        val nameProvider = CachedProvider.of(stringsModule)
        component.nameProvider = nameProvider

        // This single cached provider is used as event store, guard and metrics store, and is also
        // passed into the scheduler, work and client modules.
        val networkModule = CachedProvider.of(ProviderFactory(
            Clocks.eventClock,
            Clocks.uptimeClock,
            StoreModule.storeConfig,
            jsonModule,
            nameProvider,
            2
        ))
        component.eventStore = networkModule
        val userAgentModule = SchedulerFactory(Clocks.eventClock, 0)
        val userAgentInterceptorModule = SchedulerModule(appModule, networkModule, userAgentModule, Clocks.uptimeClock, 0)

        val executor = component.executor
        val registry = component.backendRegistry
        val okHttpClientModule = ProviderFactory(
            executor,
            registry,
            userAgentInterceptorModule,
            networkModule,
            networkModule,
            1
        )
        // The uploader is filled field by field from the modules built above.
        val uploader = UploaderFactory()
        uploader.contextModule = appModule
        uploader.backendRegistry = registry
        uploader.eventStore = networkModule
        uploader.scheduler = userAgentInterceptorModule
        uploader.executor = executor
        uploader.guard = networkModule
        uploader.clock = Clocks.eventClock
        uploader.uptimeClock = Clocks.uptimeClock
        uploader.metricsStore = networkModule
        val workModule = WorkFactory(executor, networkModule, userAgentInterceptorModule, networkModule, 0)
        // The runtime combines the client factory, the uploader and the work module built above.
        component.runtime = CachedProvider.of(ProviderFactory(
            Clocks.eventClock,
            Clocks.uptimeClock,
            okHttpClientModule,
            uploader,
            workModule,
            0
        ))
        return component
    }

    constructor(applicationContext: Application) {
        mode = 0
        context = applicationContext
    }

    constructor(applicationContext: Context, i: Int) {
        context = applicationContext
        mode = i
    }

    /**
     * No context is set, so only calls that do not touch context can be used.
     */
    constructor() {
        mode = 3
    }

    // The argument is ignored.
    constructor(i: Int) : this()

    @Throws(PackageManager.NameNotFoundException::class)
    fun getApplicationInfo2(flags: Int, packageName: String): ApplicationInfo {
        // Throws NameNotFoundException when the package is not installed.
        return context!!.packageManager.getApplicationInfo(packageName, flags)
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getApplicationLabel2(packageName: String): CharSequence {
        val context = context!!
        // Looks up the ApplicationInfo with flags 0 only to pass it to getApplicationLabel.
        return context.packageManager.getApplicationLabel(context.packageManager.getApplicationInfo(packageName, 0))
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageInfo2(flags: Int, packageName: String): PackageInfo {
        return context!!.packageManager.getPackageInfo(packageName, flags)
    }

    fun isInstantAppCaller(): Boolean {
        // A call from this app's own uid is answered by checking this app itself.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return BundleUtils.isInstantApp(context)
        }
        // For another caller, its package name is resolved from the uid and
        // PackageManager.isInstantApp(String) is asked; before Oreo, or when no name is found, the
        // result is false.
        return if (BarcodeWriterBase.isOreoOrLater()) {
            val packages = context!!.packageManager.getNameForUid(
                Binder.getCallingUid()
            )
            packages != null && context!!.packageManager.isInstantApp(packages)
        } else {
            false
        }
    }

    override fun createFactory(factory: LoaderRegistry): Loader {
        return when (mode) {
            // Only mode 1 hands this object to the loader as its resource opener.
            1 -> ResourceLoader(context, this)
            else -> ContextLoader(context, 1)
        }
    }
}
