/*
 * Stand-in backend: money transfer (DMT) and payout.
 */
package stubserver;

public class DmtApi implements StubServer.Api {
  @Override
  public void register(StubServer s) {
  }
}
