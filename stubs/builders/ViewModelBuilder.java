// Stand-in for Hilt's ViewModelComponentBuilder: builds a view-model component.
package builders;

import androidx.lifecycle.SavedStateHandle;

import components.ComponentMarker;

public interface ViewModelBuilder {
    ViewModelBuilder savedStateHandle(SavedStateHandle savedStateHandle);

    ComponentMarker build();
}
