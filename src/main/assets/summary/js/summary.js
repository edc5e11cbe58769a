/*
 * AI summary block of the article page (ArticleHtmlBuilder.buildSummaryBlock). The summary is
 * asked of the app through the object the article's WebView registers as "Android"
 * (ui/article/MyJavaScriptInterface), which answers by calling updatePageData or
 * removeSummaryContainer. The summary text is Markdown, shown through marked.
 */
var summaryRequested = false;

function summaryBridge() {
    return typeof Android !== 'undefined' ? Android : null;
}

/* The summary (Markdown) and the CSS of its text direction. */
function updatePageData(summary, directionCss) {
    var data = document.getElementById('summaryData');
    if (!data) {
        return;
    }
    var text = summary == null ? '' : String(summary);
    data.innerHTML = typeof marked !== 'undefined' ? marked.parse(text) : text;
    data.setAttribute('style', directionCss || '');
    var action = document.getElementById('actionSummary');
    if (action && text.length > 0 && text.indexOf('error:') !== 0) {
        action.className = 'action-summary-done';
    }
}

/* On load: a summary stored before is shown; with none, one is asked for when needRequest. */
function requestCachedSummary(id, showType, needRequest) {
    var bridge = summaryBridge();
    if (bridge) {
        summaryRequested = summaryRequested || needRequest;
        bridge.getCachedSummary(id, showType, needRequest);
    }
}

/* The summary button: asks for a new summary. */
function handleSummaryClick(id, showType) {
    var bridge = summaryBridge();
    if (!bridge) {
        return;
    }
    summaryRequested = true;
    var data = document.getElementById('summaryData');
    if (data) {
        data.textContent = '...';
    }
    bridge.getNativeData(id, showType);
}

/* The article is too short to summarize: the block goes away. */
function removeSummaryContainer() {
    var container = document.getElementById('summaryContainer');
    if (container && container.parentNode) {
        container.parentNode.removeChild(container);
    }
}
