-- Stand-in for GCO, the courts' calendar: its table of holidays, with sample days.
CREATE TABLE GCO_FESTIU (DATA DATE PRIMARY KEY);
INSERT INTO GCO_FESTIU VALUES ('2026-12-25'), ('2026-12-26'), ('2027-01-01');
