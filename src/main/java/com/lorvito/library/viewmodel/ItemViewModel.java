/*
 * Base for item view models, holding the BaseViewModel passed to the constructor for subclasses to
 * use.
 */
package com.lorvito.library.viewmodel;

public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;
    public ItemViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }
}
