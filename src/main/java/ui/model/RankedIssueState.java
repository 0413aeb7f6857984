/*
 * Mutable holder of three values set together by the constructor: a boolean flag, a rank tag type
 * and a position.
 */
package ui.model;

public class RankedIssueState {
    public boolean isListOfThisIssue;
    public int rankTagType;
    public int position;

    public RankedIssueState(boolean isListOfThisIssue, int rankTagType, int position) {
        this.isListOfThisIssue = isListOfThisIssue;
        this.rankTagType = rankTagType;
        this.position = position;
    }
}
