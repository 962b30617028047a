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
        Object obj = sourceA.get();
        UpdateOptions binding = (UpdateOptions) sourceB.get();
        Context service = ((ContextHolder) sourceC).getContext();
        return new UpdateManager(
                (UpdateService) obj,
                binding,
                service
        );
      case 1:
        Context service3 = ((ContextModule) sourceA).getContext();
        Object obj2 = sourceB.get();
        Object obj5 = sourceC.get();
        return new ServiceController(
                service3,
                (ServiceState) obj2,
                (SessionManager) obj5
        );
      case 2:
        Object obj3 = sourceA.get();
        Object obj6 = sourceB.get();
        UpdateSettings c2 = (UpdateSettings) sourceC.get();
        return new SessionManager(
                (ServiceRegistry) obj3,
                (SessionState) obj6,
                c2
        );
      default:
        Context service2 = ((ContextModule) sourceA).getContext();
        Lazy firstLazy = Providers.lazy(sourceB);
        Lazy secondLazy = Providers.lazy(sourceC);
        UpdateBackend drawer;
        boolean found = BackendLocator.locate(service2) != null;
        if (found){
          drawer = (UpdateBackend) secondLazy.get();
        } else {
          drawer = (UpdateBackend) firstLazy.get();
        }
        Objects.requireNonNull(drawer, "Cannot return null from a non-@Nullable @Provides method");
        return drawer;
    }
  }
}
