package text

/** A message for the user, shown in the snackbar: its text is a PlainText or a ResourceText. */
class Message(@JvmField val text: Any)

class PlainText(@JvmField val value: String)

class ResourceText(@JvmField val resId: Int)
