/*
 * Stand-in backend: the report and history screens.
 */
package stubserver;

public class ReportApi implements StubServer.Api {
  @Override
  public void register(StubServer s) {
  }
}
