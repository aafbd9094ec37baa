// Stand-in for Compose runtime's DeactivateCurrentGroup change-list operation: a marker the change list records.
package app.clipboard

object DeactivateCurrentGroup
