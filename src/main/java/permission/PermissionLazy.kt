package permission

import x5.PermissionHelper

object PermissionLazy {
    fun createPermissionHelper() = PermissionHelper()
}
