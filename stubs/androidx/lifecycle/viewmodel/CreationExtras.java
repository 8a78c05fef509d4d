// Stand-in for lifecycle 2.5+'s CreationExtras (the served lifecycle is 2.3.1: the newer AndroidX
// that has it can't go through Debian's aapt): the extra values a view-model factory may read.
package androidx.lifecycle.viewmodel;

public abstract class CreationExtras {
}
