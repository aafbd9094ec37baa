/*
 * Provides a property reference whose get reads its bound receiver. Kinds 0 to 3 cast the receiver
 * to the State holder and return its value, and other kinds return the receiver class's simple
 * name.
 */
package app.auxiliary

import app.holder.State as ComposeKey
import kotlin.jvm.internal.PropertyReference0Impl

class PropertyGetter(
    flags: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    @JvmField val kind: Int,
) : PropertyReference0Impl(receiver, owner, name, signature, flags) {
    override fun get(): Any? = when (kind) {
        0 -> (receiver as ComposeKey).value
        1 -> (receiver as ComposeKey).value
        2 -> (receiver as ComposeKey).value
        3 -> (receiver as ComposeKey).value
        else -> receiver.javaClass.simpleName
    }
}
