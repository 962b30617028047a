/*
 * ViewModel that keeps a repository and republishes its groceries LiveData; groceryItems is
 * captured once in the constructor and refers to that same object.
 */
package com.evteza.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.grocery.Grocery;
import app.repository.GroceryRepository;

import java.util.List;

public final class SelectGroceryViewModel extends ViewModel {

    public final GroceryRepository repository;
    public final LiveData<List<Grocery>> groceryItems;

    public SelectGroceryViewModel(GroceryRepository repository) {this.repository = repository;

        this.groceryItems = repository.groceries;
    }
}
