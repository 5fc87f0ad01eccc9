package unnamed

import android.content.Context
import android.content.SharedPreferences

/** Remembers which permissions were asked for, to tell "not asked yet" from "denied for good". */
class PermissionRequestStore(@JvmField val context: Context) {
    private val prefs: SharedPreferences by lazy { context.getSharedPreferences("permission_requests", 0) }

    fun markRequested(permission: Permission) = prefs.edit().putBoolean(permission.name, true).apply()

    fun wasRequested(permission: Permission): Boolean = prefs.getBoolean(permission.name, false)
}
