package app.util;

/**
 * Permission-rationale check that MainFragment makes on API 31 (body: Api32).
 */
public final class Api31 extends Api32 {
}
