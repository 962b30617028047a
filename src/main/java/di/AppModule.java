package di;

/**
 * The app's module: its database and DAO bindings are provided by ApplicationComponent's switching provider.
 */
public final class AppModule {
}
