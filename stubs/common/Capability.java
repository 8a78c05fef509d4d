// Stand-in for a marker interface of an outside library (not known here) that the first
// commit's app/player/ui/TreeTraversal implements under an R8-given package name.
package common;

/** Marks a helper that offers an optional capability. */
public interface Capability {
}
