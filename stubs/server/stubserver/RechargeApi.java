/*
 * Stand-in backend: recharges, bill payments and the receipt.
 */
package stubserver;

public class RechargeApi implements StubServer.Api {
  @Override
  public void register(StubServer s) {
  }
}
