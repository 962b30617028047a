/*
 * Groups the interfaces ActivityComponentImpl implements: activity binding, SelectGroceryActivity
 * injection and view model factory parameters.
 */
package hilt;

import components.ComponentMarker;

import factories.ViewModelFactories;

import app.listeners.ActivityBinder;
import app.listeners.SelectGroceryInjector;

public abstract class BaseActivity implements ActivityBinder, SelectGroceryInjector, ViewModelFactories.FactorySource, ComponentMarker {
}
