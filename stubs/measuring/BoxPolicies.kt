// Stand-in for Compose foundation's Box measure policy lookup as the app-bar title slot calls it: app.box.BoxPolicies.
package measuring

object BoxPolicies {
    @JvmStatic
    fun create(alignment: app.modifier.Placement, propagateMinConstraints: Boolean): app.box.BoxPolicies =
        app.box.BoxPolicies.policyFor(alignment, propagateMinConstraints)
}
