package app.installed

/** An app's saved entry: its value and priority, under its package name. */
data class InstalledAppEntity(
    @JvmField val packageName: String,
    @JvmField val base: String,
    @JvmField val priority: Int,
)
