/*
 * Stand-in for androidx.databinding:databinding-runtime's DataBindingComponent (not served here): this
 * app's layouts use no adapter instances, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
