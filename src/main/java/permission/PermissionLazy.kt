package permission

object PermissionLazy {
    fun createPermissionHelper() = PermissionHelper()
}
