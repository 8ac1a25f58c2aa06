package app.cache;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

/**
 * Builds a page's view model as the default provider does, then its cache binder: the
 * {@code $$CACHE} class of the view model's own class, else of its nearest superclass that has one.
 * The binder fills the view model's cached fields in its constructor, so they are set before the
 * view model's onCreate. The provider calls this only when its store holds no instance yet.
 */
public class CacheBinderFactory extends ViewModelProvider.NewInstanceFactory {

    public static final CacheBinderFactory INSTANCE = new CacheBinderFactory();

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        T viewModel = super.create(modelClass);
        for (Class<?> cls = modelClass; cls != ViewModel.class; cls = cls.getSuperclass()) {
            try {
                Class.forName(cls.getName() + "$$CACHE").getConstructor(cls).newInstance(viewModel);
                break;
            } catch (ClassNotFoundException e) {
                // no binder for this class: try its superclass
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot bind the cache of " + modelClass, e);
            }
        }
        return viewModel;
    }
}
