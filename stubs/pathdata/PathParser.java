// Stand-in for Compose UI's PathParser: SVG path data into path nodes.
package pathdata;

import imagevector.PathNode;

import java.util.ArrayList;
import java.util.List;

public final class PathParser {
    private static final String COMMANDS = "MmLlHhVvCcSsQqTtAaZz";
    private static final int[] ARGUMENTS = {2, 2, 2, 2, 1, 1, 1, 1, 6, 6, 4, 4, 4, 4, 2, 2, 7, 7, 0, 0};

    private final List<PathNode> nodes = new ArrayList<>();

    /**
     * One node per command and set of arguments: a command followed by more sets repeats, and repeated
     * M and m become L and l, as SVG says.
     */
    public static List<PathNode> parseNodes(PathParser parser, String pathData) {
        parser.nodes.clear();
        int i = 0;
        while (i < pathData.length()) {
            char command = pathData.charAt(i++);
            int kind = COMMANDS.indexOf(command);
            if (kind < 0) {
                if (Character.isWhitespace(command) || command == ',') continue;
                throw new IllegalArgumentException("Unknown path command '" + command + "' in " + pathData);
            }
            int end = i;
            while (end < pathData.length() && COMMANDS.indexOf(pathData.charAt(end)) < 0) end++;
            float[] values = numbers(pathData, i, end);
            int count = ARGUMENTS[kind];
            if (count == 0 ? values.length != 0 : values.length == 0 || values.length % count != 0) {
                throw new IllegalArgumentException("Wrong number of arguments for '" + command + "' in " + pathData);
            }
            int start = 0;
            do {
                char repeated = start == 0 ? command : command == 'M' ? 'L' : command == 'm' ? 'l' : command;
                float[] args = new float[count];
                System.arraycopy(values, start, args, 0, count);
                parser.nodes.add(new PathNode(repeated, args));
                start += count;
            } while (start < values.length);
            i = end;
        }
        return new ArrayList<>(parser.nodes);
    }

    /** The numbers between start and end, split at spaces, commas, a sign that starts a number and a second point. */
    private static float[] numbers(String text, int start, int end) {
        List<Float> values = new ArrayList<>();
        int i = start;
        while (i < end) {
            char c = text.charAt(i);
            if (Character.isWhitespace(c) || c == ',') {
                i++;
                continue;
            }
            int from = i;
            boolean point = false;
            if (c == '-' || c == '+') i++;
            while (i < end) {
                c = text.charAt(i);
                if (c == '.') {
                    if (point) break;
                    point = true;
                } else if (c == 'e' || c == 'E') {
                    if (i + 1 < end && (text.charAt(i + 1) == '-' || text.charAt(i + 1) == '+')) i++;
                } else if (!Character.isDigit(c)) {
                    break;
                }
                i++;
            }
            values.add(Float.parseFloat(text.substring(from, i)));
        }
        float[] result = new float[values.size()];
        for (int k = 0; k < result.length; k++) result[k] = values.get(k);
        return result;
    }
}
