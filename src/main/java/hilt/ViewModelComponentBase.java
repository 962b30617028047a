/*
 * Groups the interfaces the view model component implements to supply its provider map.
 */
package hilt;

import components.ComponentMarker;

import factories.ViewModelFactory;

public abstract class ViewModelComponentBase implements ViewModelFactory.MapSource, ComponentMarker {
}
