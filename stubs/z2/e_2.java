// Stand-in for ML Kit's identify-language work: the top language reaching b_2.F(), as its primary code, else "und".
package z2;

import com.optimaize.langdetect.DetectedLanguage;

import java.util.List;
import java.util.concurrent.Callable;

public final class e_2 implements Callable<String> {
    public final f model;
    public final String text;

    public e_2(b_2 identifier, f model, String text, boolean open) {
        this.model = model;
        this.text = text;
    }

    @Override
    public String call() throws Exception {
        List<DetectedLanguage> languages = model.detector().getProbabilities(text);
        if (languages.isEmpty() || languages.get(0).getProbability() < b_2.F()) {
            return "und";
        }
        return languages.get(0).getLocale().getLanguage();
    }
}
