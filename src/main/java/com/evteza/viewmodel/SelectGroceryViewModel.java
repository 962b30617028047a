package com.evteza.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.grocery.GroceryItem2;
import app.state.StateHandle;

import java.util.List;

public final class SelectGroceryViewModel extends ViewModel {

    public final StateHandle state;
    public final LiveData<List<GroceryItem2>> groceryItems;

    public SelectGroceryViewModel(StateHandle state) {this.state = state;

        this.groceryItems = (LiveData) state.groceryItems;
        LiveData extras = (LiveData) state.extras;
    }
}
