// Stand-in for androidx.lifecycle viewModelScope (ViewModelKt.getViewModelScope) under the renamed name e.k_2.
package e;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

public final class k_2 {
    private k_2() {
    }

    /** viewModelScope */
    public static CoroutineScope b(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
