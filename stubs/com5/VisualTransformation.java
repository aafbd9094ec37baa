// Stand-in for Compose ui-text's VisualTransformation (no members are called here).
package com5;

public class VisualTransformation {
}
