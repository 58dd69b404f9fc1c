/*
 * Base for GameApi requests: hands the client, HTTP method, URI template, body and response class
 * to the Google JSON client request, and keeps set() chainable.
 */
package unnamed;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;

/**
 * The base of the GameApi requests.
 */
public abstract class AppEngineRequest<T> extends AbstractGoogleJsonClientRequest<T> {

  public AppEngineRequest(GameApi client, String method, String uriTemplate, Object content,
      Class<T> responseClass) {
    super(client, method, uriTemplate, content, responseClass);
  }

  @Override
  public AppEngineRequest<T> set(String parameterName, Object value) {
    // The cast holds because the superclass set returns this same request.
    return (AppEngineRequest<T>) super.set(parameterName, value);
  }
}
