// Stand-in for the data-binding runtime (android.databinding), which no registry serves: the binding
// component hook. The app never supplies one; null is handed around.
package android.databinding;

public interface DataBindingComponent {
}
