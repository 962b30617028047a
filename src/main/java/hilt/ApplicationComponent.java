/*
 * Wires the app's dependency graph for Dagger Hilt. The root component builds the grocery database
 * and its two DAOs through ApplicationSwitchingProvider, whose integer id picks what get() builds,
 * and wraps each of these providers in CachedProvider. Nested builders create child components in
 * a chain: the retained component, then the activity component, then the view model component,
 * each holding the root and reading its DAO providers. The view model providers are left
 * unwrapped, so each get() constructs a new view model over a new repository. The service
 * component fills UpdateListService from the same suggestion DAO provider.
 */
package hilt;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;

import androidx.appcompat.widget.n_2;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import appcontext.ContextUtils;

import builders.ActivityBuilder;
import builders.ActivityRetainedBuilder;
import builders.ServiceBuilder;
import builders.ViewBuilder;
import builders.ViewModelBuilder;

import caching.CachedProvider;

import checks.EntryChecks;

import components.ComponentMarker;

import com.evteza.ListNowApp;
import com.evteza.activity.MainActivity;
import com.evteza.activity.SelectGroceryActivity;
import com.evteza.db.GroceryDb;
import com.evteza.notification.UpdateListService;
import com.evteza.viewmodel.GrocerySuggestionsViewModel;
import com.evteza.viewmodel.GroceryViewModel;
import com.evteza.viewmodel.SelectGroceryViewModel;

import app.database.dao.GroceryDao;
import app.database.dao.SuggestionDao;

import di.AppModule;

import factories.ViewModelFactories;

import java.util.Map;
import java.util.Objects;

import dagger.hilt.android.ActivityRetainedLifecycle;

import modules.ContextModule;

import providers.InstanceProvider;

import app.repository.GroceryRepository;

import storage.BaseDatabase;
import storage.DatabaseFactory;

public final class ApplicationComponent extends GeneratedComponentBase {
  /**
   * Field initializers run before the constructor body, so self is already set when it is handed
   * to the providers below.
   */
  public final ApplicationComponent self = this;

  public final ContextModule contextModule;

  public final AppModule appModule;

  /**
   * Each provider field is assigned once in the constructor; the switching providers read these
   * fields back when get() is called, not at construction.
   */
  public InstanceProvider<GroceryDb> groceryDbProvider;

  public InstanceProvider<SuggestionDao> suggestionDaoProvider;

  public InstanceProvider<GroceryDao> groceryDaoProvider;

  public ApplicationComponent(AppModule appModule, ContextModule contextModule,
      ConstructorMarker marker) {

    this.contextModule = contextModule;
    this.appModule = appModule;

    // Id 1 builds the database; ids 0 and 2 below get their DAOs through this provider's get().
    InstanceProvider<GroceryDb> dbProvider = new ApplicationSwitchingProvider<GroceryDb>(self, 1);
    // A freshly made ApplicationSwitchingProvider is never a CachedProvider, so this check always
    // wraps it; the same pattern repeats for both DAOs.
    this.groceryDbProvider = !(dbProvider instanceof CachedProvider) ? new CachedProvider<GroceryDb>(dbProvider) : dbProvider;

    InstanceProvider<SuggestionDao> suggestionProvider = new ApplicationSwitchingProvider<SuggestionDao>(self, 0);
    this.suggestionDaoProvider = !(suggestionProvider instanceof CachedProvider) ? new CachedProvider<SuggestionDao>(suggestionProvider) : suggestionProvider;

    InstanceProvider<GroceryDao> groceryProvider = new ApplicationSwitchingProvider<GroceryDao>(self, 2);
    this.groceryDaoProvider = !(groceryProvider instanceof CachedProvider) ? new CachedProvider<GroceryDao>(groceryProvider) : groceryProvider;
  }

  @Override
  public void inject(ListNowApp listNowApp) {

  }

  @Override
  public ActivityRetainedBuilder retainedComponentBuilder() {
    // Each call creates a new retained-component builder over this root.
    return new ActivityRetainedComponentBuilder(self, null);
  }

  @Override
  public ServiceBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilder(self, null );
  }

  @Override
  public ViewBuilder viewComponentBuilder() {
    return new ViewComponentBuilder(self, null );
  }

  /**
   * Resolves one binding for each instance, chosen by id: 0 is the suggestion DAO, 1 the database
   * and 2 the grocery DAO. Any other id fails only when get() is called, with an AssertionError
   * carrying the id.
   */
  public static final class ApplicationSwitchingProvider<T> implements InstanceProvider<T> {
    public final ApplicationComponent component;

    public final int id;

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      switch (id) {
        case 0: {
          // Both DAO cases go back through groceryDbProvider, so they share whatever database that
          // provider returns; a null DAO raises NullPointerException with the message given.
          GroceryDb db = component.groceryDbProvider.get();
          SuggestionDao suggestionDao = db.suggestionDao();
          Objects.requireNonNull(suggestionDao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) suggestionDao;
        }
        case 1: {
          // The context comes from ContextModule; a null context fails here with the given message
          // rather than inside the database builder.
          Context context = component.contextModule.context;
          Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
          // The database name is grocery_db. Both flags are set on the builder before build(), so
          // they must stay above that call to take effect.
          BaseDatabase.Builder builder = DatabaseFactory.databaseBuilder(context.getApplicationContext(), GroceryDb.class, "grocery_db");
          builder.requireMigration = false;
          builder.allowDestructiveMigrationOnDowngrade = true;
          return (T) builder.build();
        }
        case 2: {
          GroceryDb db = component.groceryDbProvider.get();
          GroceryDao groceryDao = db.groceryDao();
          Objects.requireNonNull(groceryDao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) groceryDao;
        }

        default: throw new AssertionError(id);
      }
    }

    public ApplicationSwitchingProvider(ApplicationComponent component, int id) {
      this.component = component;
      this.id = id;
    }
  }

  /**
   * Service-level component; the Service argument is not stored.
   */
  public static final class ServiceComponentImpl extends BaseServiceInjector {
    public final ApplicationComponent component;

    public ServiceComponentImpl(ApplicationComponent component, Service service) {
      this.component = component;
    }

    @Override
    public void injectUpdateListService(UpdateListService service) {
      // Each injection wraps the suggestion DAO from the root provider in a new n_2.
      service.grocerySuggestionsRepo = new n_2(component.suggestionDaoProvider.get());
    }
  }

  /**
   * The activity and view model components built beneath this retained component receive this same
   * instance.
   */
  public static final class ActivityRetainedComponentImpl extends BaseService {
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    public final ApplicationComponent component;

    public InstanceProvider activityRetainedLifecycleProvider;

    @SuppressWarnings("unchecked")
    public ActivityRetainedComponentImpl(ApplicationComponent component, ConstructorMarker marker) {
      this.component = component;
      InstanceProvider lifecycleProvider = new ActivityRetainedSwitchingProvider<>(component, this, 0);
      // The lifecycle provider is wrapped like the root bindings; getActivityRetainedLifecycle
      // casts the result of its get().
      this.activityRetainedLifecycleProvider = !(lifecycleProvider instanceof CachedProvider) ? new CachedProvider(lifecycleProvider) : lifecycleProvider;
    }

    @Override
    public ActivityBuilder activityComponentBuilder() {
      return new ActivityComponentBuilder(component, activityRetainedComponentImpl, null);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return ((ActivityRetainedLifecycle) (activityRetainedLifecycleProvider.get()));
    }

    /**
     * Ignores its constructor arguments and id; each get() creates a new
     * ActivityRetainedComponentManager.Lifecycle.
     */
    public static final class ActivityRetainedSwitchingProvider<T> implements InstanceProvider<T> {
      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        return (T) new dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.Lifecycle();
      }

      public ActivityRetainedSwitchingProvider(ApplicationComponent component,
          ActivityRetainedComponentImpl retainedComponent, int id) {}
    }
  }

  /**
   * View model component; holds the root and retained components and one provider per view model.
   */
  public static final class ViewModelComponentImpl extends ViewModelComponentBase {
    public final ViewModelComponentImpl viewModelComponentImpl = this;

    public final ApplicationComponent component;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public InstanceProvider<GrocerySuggestionsViewModel> grocerySuggestionsViewModelProvider;

    public InstanceProvider<GroceryViewModel> groceryViewModelProvider;

    public InstanceProvider<SelectGroceryViewModel> selectGroceryViewModelProvider;

    public ViewModelComponentImpl(
        ApplicationComponent component,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, SavedStateHandle savedStateHandle,
        ConstructorMarker marker) {
      this.component = component;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      // These providers are not wrapped in CachedProvider, so every get() builds a fresh view
      // model; ids 0, 1 and 2 match the switch in ViewModelSwitchingProvider.get().
      this.grocerySuggestionsViewModelProvider = new ViewModelSwitchingProvider<>(component, activityRetainedComponentImpl, this, 0);
      this.groceryViewModelProvider = new ViewModelSwitchingProvider<>(component, activityRetainedComponentImpl, this, 1);
      this.selectGroceryViewModelProvider = new ViewModelSwitchingProvider<>(component, activityRetainedComponentImpl, this, 2);
    }

    /**
     * Builds a map keyed by the fully qualified view model class names, after EntryChecks checks
     * each provider for null. The array alternates name and provider. These names must stay
     * identical to those listed in ActivityComponentImpl.getFactoryParams, so adding a view model
     * means adding it in both places and giving it a new id in ViewModelSwitchingProvider.
     */
    @Override
    public Map<String, InstanceProvider<ViewModel>> createViewModelMap() {
      InstanceProvider<GrocerySuggestionsViewModel> suggestionsProvider = grocerySuggestionsViewModelProvider;
      InstanceProvider<GroceryViewModel> groceryProvider = groceryViewModelProvider;
      InstanceProvider<SelectGroceryViewModel> selectProvider = selectGroceryViewModelProvider;
      EntryChecks.checkEntryNotNull("com.evteza.viewmodel.GrocerySuggestionsViewModel", suggestionsProvider);
      EntryChecks.checkEntryNotNull("com.evteza.viewmodel.GroceryViewModel", groceryProvider);
      EntryChecks.checkEntryNotNull("com.evteza.viewmodel.SelectGroceryViewModel", selectProvider);
      return com.google.common.collect.h_2.e(3,
          new Object[]{"com.evteza.viewmodel.GrocerySuggestionsViewModel", suggestionsProvider,
          "com.evteza.viewmodel.GroceryViewModel", groceryProvider,
          "com.evteza.viewmodel.SelectGroceryViewModel", selectProvider});
    }

    /**
     * Creates a new view model on every get(). Id 0 builds one over an n_2 around the suggestion
     * DAO; ids 1 and 2 each build one over a new GroceryRepository on the shared grocery DAO;
     * other ids throw AssertionError.
     */
    public static final class ViewModelSwitchingProvider<T> implements InstanceProvider<T> {
      public final ViewModelComponentImpl viewModelComponentImpl;

      public final int id;

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0:
          return (T) new GrocerySuggestionsViewModel(new n_2(viewModelComponentImpl.component.suggestionDaoProvider.get()));
          case 1:
          return (T) new GroceryViewModel(new GroceryRepository(viewModelComponentImpl.component.groceryDaoProvider.get()));
          case 2:
          return (T) new SelectGroceryViewModel(new GroceryRepository(viewModelComponentImpl.component.groceryDaoProvider.get()));

          default: throw new AssertionError(id);
        }
      }

      /**
       * Only the view model component and the id are kept; the other arguments are unused.
       */
      public ViewModelSwitchingProvider(ApplicationComponent component,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ViewModelComponentImpl viewModelComponentImpl, int id) {
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.id = id;
      }
    }
  }

  /**
   * Activity-level component tied to one retained component; the Activity argument is not stored.
   */
  public static final class ActivityComponentImpl extends BaseActivity {
    public final ApplicationComponent component;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public ActivityComponentImpl(ApplicationComponent component,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activity) {
      this.component = component;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    /**
     * Supplies the view model factory with the application, the three view model names and a fresh
     * ViewModelComponentBuilder bound to this activity's retained component. Throws
     * NullPointerException if ContextUtils yields no Application for the root context. The names
     * must match the keys in createViewModelMap.
     */
    @Override
    public ViewModelFactories.FactoryParams getFactoryParams() {
      Application application = ContextUtils.getApplication(component.contextModule.context);
      Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
      com.google.common.collect.e_2<String> viewModelKeys = com.google.common.collect.e_2.w(3,
          "com.evteza.viewmodel.GrocerySuggestionsViewModel",
          "com.evteza.viewmodel.GroceryViewModel",
          "com.evteza.viewmodel.SelectGroceryViewModel");
      ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder(component, activityRetainedComponentImpl, null);
      return new ViewModelFactories.FactoryParams(application, viewModelKeys, viewModelComponentBuilder);
    }

    @Override
    public void inject(SelectGroceryActivity activity) {

    }

    @Override
    public void bindActivity(MainActivity activity) {

    }
  }

  public static final class ServiceComponentBuilder implements ServiceBuilder {
    public Service service;

    public final ApplicationComponent component;

    public ServiceComponentBuilder(ApplicationComponent component, ConstructorMarker marker) {
      this.component = component;
    }

    /**
     * Stores the service for build(). If this is never called, build() passes null, which
     * ServiceComponentImpl does not keep anyway.
     */
    @Override
    public ServiceComponentBuilder service(Service service) {
      this.service = service;
      return this;
    }

    @Override
    public ComponentMarker build() {
      return new ServiceComponentImpl(component, service);
    }
  }

  public static final class ViewModelComponentBuilder implements ViewModelBuilder {
    public SavedStateHandle savedStateHandle;

    public final ApplicationComponent component;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public ViewModelComponentBuilder(
        ApplicationComponent component,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, ConstructorMarker marker) {
      this.component = component;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    /**
     * The stored handle reaches ViewModelComponentImpl's constructor, which does not keep it.
     */
    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
      this.savedStateHandle = savedStateHandle;
      return this;
    }

    @Override
    public ComponentMarker build() {
      return new ViewModelComponentImpl(component, activityRetainedComponentImpl, savedStateHandle, null);
    }
  }

  public static final class ActivityComponentBuilder implements ActivityBuilder {
    public Activity activity;

    public final ApplicationComponent component;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public ActivityComponentBuilder(
        ApplicationComponent component,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, ConstructorMarker marker) {
      this.component = component;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      this.activity = activity;
      return this;
    }

    /**
     * Every build() returns a new ActivityComponentImpl that shares this builder's retained
     * component.
     */
    @Override
    public ComponentMarker build() {
      return new ActivityComponentImpl(component, activityRetainedComponentImpl, activity);
    }
  }

  public static final class ActivityRetainedComponentBuilder implements ActivityRetainedBuilder {
    public final ApplicationComponent component;

    public ActivityRetainedComponentBuilder(ApplicationComponent component, ConstructorMarker marker) {
      this.component = component;
    }

    /**
     * Each call yields a new retained component with its own lifecycle provider.
     */
    @Override
    public ComponentMarker build() {
      return new ActivityRetainedComponentImpl(component, null);
    }
  }

  /**
   * Holds only the root component and declares no build method.
   */
  public static final class ViewComponentBuilder implements ViewBuilder {
    public final ApplicationComponent component;

    public ViewComponentBuilder(ApplicationComponent component, ConstructorMarker marker) {
      this.component = component;
    }
  }
}
