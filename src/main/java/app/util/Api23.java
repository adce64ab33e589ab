package app.util;

/**
 * Permission-rationale check that MainFragment makes on API 23 to 30 (body: Api32).
 */
public final class Api23 extends Api32 {
}
