/*
 * Stand-in for androidx.databinding:databinding-runtime's InverseBindingListener (not served here):
 * told when a two-way bound view's value changes.
 */
package androidx.databinding;

public interface InverseBindingListener {
  void onChange();
}
