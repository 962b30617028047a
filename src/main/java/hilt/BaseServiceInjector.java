/*
 * Groups the interfaces ServiceComponentImpl implements for injecting UpdateListService.
 */
package hilt;

import components.ComponentMarker;

import injection.UpdateListServiceInjector;

public abstract class BaseServiceInjector implements UpdateListServiceInjector, ComponentMarker {
}
