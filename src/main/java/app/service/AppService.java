package app.service;

/**
 * The app-level Retrofit service that ApiClient builds; no request is made through it yet.
 */
public interface AppService {
}
