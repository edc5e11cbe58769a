/*
 * Stands in for the Twitter/X widgets script that embedded posts in articles load. The real
 * script draws each <blockquote class="twitter-tweet"> as a post card from the network; this one
 * only shows the quoted post as a plain card with a link to it, and needs no network.
 */
(function () {
    var quotes = document.querySelectorAll('blockquote.twitter-tweet');
    for (var i = 0; i < quotes.length; i++) {
        var quote = quotes[i];
        quote.style.border = '1px solid rgba(127, 127, 127, 0.5)';
        quote.style.borderRadius = '12px';
        quote.style.padding = '12px 16px';
        quote.style.fontStyle = 'normal';
        var links = quote.getElementsByTagName('a');
        if (links.length > 0) {
            links[links.length - 1].style.display = 'block';
        }
    }
})();
