package team.luxinfine.content.mana;

public class ManaPlaceholder10 {
}
