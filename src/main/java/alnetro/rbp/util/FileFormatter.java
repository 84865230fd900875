/*
 * Rewrites a TOML file in place from its FileUtil-read lines. It drops blank lines and adds one
 * blank line after each key line, while comment and table-header lines stay directly above what
 * follows.
 */
package alnetro.rbp.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class FileFormatter {
    public abstract void format(File file);

    public static final class TOML extends FileFormatter {
        @Override
        public final void format(File file) {
            String[] contents = FileUtil.contentsToArray(FileUtil.readFile(file.getPath()));
            List<String> newContents = new ArrayList<String>();

            // Leading blank line, so the output always starts empty, even for an empty file.
            newContents.add("");

            for (int i = 0; i < contents.length; i++) {
                String content = contents[i].trim();

                if (!content.equals("")) {
                    // The test uses the trimmed text, but the untrimmed line is written, so
                    // indentation is kept.
                    if (content.startsWith("#") || content.startsWith("["))
                        newContents.add(contents[i]);
                    else {
                        newContents.add(contents[i]);
                        newContents.add("");
                    }
                }
            }

            FileUtil.writeToFile(file.getPath(), newContents);
        }
    }
}
