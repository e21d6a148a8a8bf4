// Stand-in for Flutter's binary reply: receives the decoded answer to a message.
package e3;

public interface c {
    void H(Object reply);
}
