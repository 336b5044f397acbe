/*
 * Stand-in backend: adding money, the profile and downline users.
 */
package stubserver;

public class WalletApi implements StubServer.Api {
  @Override
  public void register(StubServer s) {
  }
}
