/*
 * Table of contents of the article page (setting "show table of contents"): ArticleHtmlBuilder
 * wraps the article in <div class="paper"><article id="article"> and runs `new AutocJs()`.
 * The headings h1..h4 of the article get ids and a list of links to them is put above it.
 */
function AutocJs(options) {
    options = options || {};
    this.article = document.querySelector(options.article || '#article');
    this.headings = [];
    if (this.article) {
        this.build();
    }
}

AutocJs.prototype.build = function () {
    var found = this.article.querySelectorAll('h1, h2, h3, h4');
    if (found.length < 2) {
        return;
    }
    var nav = document.createElement('nav');
    nav.className = 'autoc';
    var title = document.createElement('div');
    title.className = 'autoc-title';
    title.textContent = 'Contents';
    nav.appendChild(title);
    var list = document.createElement('ol');
    list.className = 'autoc-list';
    for (var i = 0; i < found.length; i++) {
        var heading = found[i];
        if (!heading.id) {
            heading.id = 'autoc-heading-' + i;
        }
        var item = document.createElement('li');
        item.className = 'autoc-item autoc-' + heading.tagName.toLowerCase();
        var link = document.createElement('a');
        link.href = '#' + heading.id;
        link.textContent = heading.textContent;
        link.addEventListener('click', this.scrollTo.bind(this, heading));
        item.appendChild(link);
        list.appendChild(item);
        this.headings.push(heading);
    }
    nav.appendChild(list);
    this.article.parentNode.insertBefore(nav, this.article);
};

AutocJs.prototype.scrollTo = function (heading, event) {
    if (event) {
        event.preventDefault();
    }
    heading.scrollIntoView({ behavior: 'smooth', block: 'start' });
};
