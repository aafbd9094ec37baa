package app.choice

/** A row of the app list as the sort orders see it. */
interface ChoiceItem {
    val label: String
    val selected: Boolean
    val detail: String?
}
