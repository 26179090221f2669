/*
 * Builds a request by converting a username and a JSON payload, then pairing the result with fresh
 * default options and the username.
 */
package unnamed;

import org.json.JSONObject;

public final class RequestFactory implements RequestCreator
{
  public final RequestConverter converter;

  public RequestFactory(RequestConverter converter)
  {
    this.converter = converter;
  }

  public final CreatedRequest create(String username, JSONObject payload) throws RequestException
  {
    return new CreatedRequest(this.converter.convert(username, payload), new RequestOptions(), username);
  }
}
