// Stand-in for kotlin.Unit under the name the app-bar title slot returns: velteno.UnitResult.
package velteno

typealias Done = UnitResult
