// Stand-in for what a held function produces.
package model;

public class Payload {
}
