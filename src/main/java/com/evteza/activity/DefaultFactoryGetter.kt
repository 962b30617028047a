/*
 * Supplies the activity's default ViewModel factory each time it is invoked, in the () -> Factory
 * shape that a viewModels factory producer takes.
 */
package com.evteza.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryGetter(val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
