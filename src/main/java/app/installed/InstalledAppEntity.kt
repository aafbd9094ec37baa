package app.installed

import app.choice.ChoiceItem

/**
 * An installed app: its package, the value saved for it and whether that value is in use (the
 * columns of installed_apps), and its label and whether it is a system app (from the package
 * manager).
 */
data class InstalledAppEntity(
    @JvmField val packageName: String,
    @JvmField val base: String,
    @JvmField val priority: Boolean,
    override val label: String = packageName,
    @JvmField val system: Boolean = false,
) : ChoiceItem {
    override val selected: Boolean
        get() = priority

    override val detail: String
        get() = base
}
