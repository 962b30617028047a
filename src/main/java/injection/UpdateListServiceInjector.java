package injection;

import com.evteza.notification.UpdateListService;

/**
 * Injection entry point the service component is cast to for UpdateListService.
 */
public interface UpdateListServiceInjector {
    void injectUpdateListService(UpdateListService service);
}
