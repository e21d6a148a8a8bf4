// Stand-in for ML Kit's Translator: no served package translates, so a pair whose models are both downloaded
// gives the text as is for the same language, else prefixed with the target code in brackets.
package B2;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class b_2 {
    private static final Set<String> SUPPORTED = new HashSet<>(Arrays.asList(("af ar be bg bn ca cs cy da de el en eo es et fa"
            + " fi fr ga gl gu he hi hr ht hu id is it ja ka kn ko lt lv mk mr ms mt nl no pl pt ro ru sk sl sq sv sw ta te th tl"
            + " tr uk ur vi zh").split(" ")));
    private final w2.d_2 models;
    private final String source;
    private final String target;

    public b_2(w2.d_2 models, String source, String target) {
        this.models = models;
        this.source = source;
        this.target = target;
    }

    public static boolean isSupported(String language) {
        return SUPPORTED.contains(language);
    }

    public d2.m_2 translate(String text) {
        d2.m_2 task = new d2.m_2();
        if (!models.isDownloaded(source) || !models.isDownloaded(target)) {
            task.setException(new IllegalStateException("Translation model not downloaded: " + source + " -> " + target));
        } else {
            task.setResult(source.equals(target) ? text : "[" + target + "] " + text);
        }
        return task;
    }

    /**
     * Releases nothing, whereas ML Kit's Translator.close frees the translator's native resources.
     */
    public void close() {
    }
}
