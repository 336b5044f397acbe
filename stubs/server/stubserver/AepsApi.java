/*
 * Stand-in backend: AEPS in the app.
 */
package stubserver;

public class AepsApi implements StubServer.Api {
  @Override
  public void register(StubServer s) {
  }
}
