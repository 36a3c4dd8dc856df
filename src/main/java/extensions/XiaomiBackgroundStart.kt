package extensions

import android.app.AppOpsManager
import android.content.Context
import android.os.Build
import android.os.Process

/**
 * Xiaomi's own permission to open windows from the background (app op 10021), which those devices
 * ask for besides the overlay permission.
 */
object XiaomiBackgroundStart {
    private const val OP_BACKGROUND_START = 10021

    fun isXiaomi() = Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)

    /** True when the device knows the op, so its answer counts. */
    fun isRestricted(context: Context) = checkOp(context) != null

    /**
     * Also false when the op cannot be checked at all.
     */
    fun isAllowed(context: Context) = checkOp(context) == AppOpsManager.MODE_ALLOWED

    /**
     * Called by reflection; any failure, such as a missing method or a non-Int result, gives null.
     */
    private fun checkOp(context: Context): Int? = runCatching {
        val ops = context.getSystemService(AppOpsManager::class.java)
        val check = AppOpsManager::class.java.getMethod("checkOpNoThrow", Int::class.java, Int::class.java, String::class.java)
        check.invoke(ops, OP_BACKGROUND_START, Process.myUid(), context.packageName) as Int
    }.getOrNull()
}
