/*
 * Supplies one of four update-side objects from three source providers, chosen by kind. Kinds 0 to
 * 2 fetch the sources and pass them to the UpdateManager, ServiceController or SessionManager
 * constructor. The default kind picks between two backend providers, depending on whether
 * BackendLocator finds something for the context. Some sources are cast to ContextHolder or
 * ContextModule to read a Context directly, so the wiring must put those types in the matching
 * positions. Nothing is cached, so every get() builds a new object.
 */
package app.update;

import android.content.Context;

import java.util.Objects;

import core.BackendLocator;
import core.ContextModule;
import core.ServiceController;
import core.ServiceRegistry;
import core.ServiceState;
import core.SessionManager;
import core.SessionState;
import core.UpdateBackend;

import internal.Lazy;
import internal.Provider;
import internal.Providers;

import util.UpdateSettings;

public final class ServiceFactory implements Provider {
  public final int kind;
  public final Provider sourceA;
  public final Provider sourceB;
  public final Provider sourceC;

  public ServiceFactory(Provider sourceA, Provider sourceB, Provider sourceC, int kind) {
    this.kind = kind;
    this.sourceA = sourceA;
    this.sourceB = sourceB;
    this.sourceC = sourceC;
  }

  @Override
  public final Object get() {
    switch (this.kind) {
      case 0:
        Object updateService = sourceA.get();
        UpdateOptions options = (UpdateOptions) sourceB.get();
        // sourceC is not asked through get(); it must be a ContextHolder, or the cast throws.
        Context context = ((ContextHolder) sourceC).getContext();
        return new UpdateManager(
                (UpdateService) updateService,
                options,
                context
        );
      case 1:
        Context controllerContext = ((ContextModule) sourceA).getContext();
        Object serviceState = sourceB.get();
        Object sessionManager = sourceC.get();
        return new ServiceController(
                controllerContext,
                (ServiceState) serviceState,
                (SessionManager) sessionManager
        );
      case 2:
        Object registry = sourceA.get();
        Object sessionState = sourceB.get();
        UpdateSettings settings = (UpdateSettings) sourceC.get();
        return new SessionManager(
                (ServiceRegistry) registry,
                (SessionState) sessionState,
                settings
        );
      default:
        Context backendContext = ((ContextModule) sourceA).getContext();
        Lazy firstLazy = Providers.lazy(sourceB);
        Lazy secondLazy = Providers.lazy(sourceC);
        UpdateBackend backend;
        // A non-null locator result selects the second lazy provider, and otherwise the first.
        // Only the chosen one's get() is called, and a null backend throws NullPointerException.
        boolean found = BackendLocator.locate(backendContext) != null;
        if (found){
          backend = (UpdateBackend) secondLazy.get();
        } else {
          backend = (UpdateBackend) firstLazy.get();
        }
        Objects.requireNonNull(backend, "Cannot return null from a non-@Nullable @Provides method");
        return backend;
    }
  }
}
