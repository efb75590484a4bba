/*
 * Wraps a request-handling function as a link in the filter chain: filter hands each request to
 * that function and returns its response to the caller.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public class DocumentFilter extends FilterChain {

	public final Function1<FilterRequest, FilterResponse> requestHandler;
	
	public DocumentFilter(List list, Function1<FilterRequest, FilterResponse> function1) {
		super(list);
		this.requestHandler = function1;
	}

	@Override // FilterChain
	public final FilterResponse filter(FilterRequest request) {
		// Fails fast with a NullPointerException on a null request before the handler runs.
		request.getClass();
		FilterResponse response = this.requestHandler.invoke(request);
		if (!ResponseUtils.isResolved(response)) {
			FilterResponseBody body = response.getContent().getBody();
			if ((body == null || ResponseUtils.contentOf(body) == null) 
					&& !ResponseUtils.hasCode(response, RedirectCodes.PERMANENT.code) 
					&& !ResponseUtils.hasCode(response, RedirectCodes.FOUND.code) 
					&& !ResponseUtils.hasCode(response, RedirectCodes.SEE_OTHER.code)) {
				ResponseUtils.hasCode(response, RedirectCodes.TEMPORARY.code);
			}
		}
		return response;
	}
}
